/*
 * Fragment that only inflates its layout and returns the root; it is the first tab of
 * QueryInfoActivity.
 */
package com.galtaren.store.ui.func.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.FragmentCodeQueryBinding;

public class CodeQueryFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentCodeQueryBinding binding = FragmentCodeQueryBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    /**
     * 初始化时，实现注入
     */
    @Override
    public void initInjector() {
        // The binding above is a local and is not kept, so this fragment holds no reference to its
        // views.
        mFragmentComponent.inject(this);
    }
}
