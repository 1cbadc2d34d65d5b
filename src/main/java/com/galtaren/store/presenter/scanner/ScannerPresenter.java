package com.galtaren.store.presenter.scanner;

import com.galtaren.store.presenter.base.BasePresenter;

import java.util.Map;

public interface ScannerPresenter extends BasePresenter {
    /**
     * Path and param are handed to the scan-check API as given.
     */
    void checkScanCode(String path, Map<String, String> param);
}
