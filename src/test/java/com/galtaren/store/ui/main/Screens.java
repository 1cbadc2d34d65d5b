package com.galtaren.store.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galtaren.store.Backend;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.main.fragment.FuncFragment;
import com.galtaren.store.utils.CacheUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test support for the main shell: the main screen on a cached store, its tabs and the latest dialog. */
final class Screens {

    private Screens() {
    }

    /** MainActivity as the app opens it after login, with the store already chosen, once both tabs exist. */
    static MainActivity main(String storeId) {
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), storeId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> tab(main, FuncFragment.class) != null && tab(main, FuncFragment.class).getView() != null);
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    static AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** Presses a dialog button and lets the click (posted by the dialog) run. */
    static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog d) {
        TextView m = d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }
}
