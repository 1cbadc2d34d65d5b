/*
 * Routes a module id string to the activity it opens. The fragment overload handles only the
 * link-editing id and passes every other id to the activity overload, which matches ids in one
 * if/else chain. Sales, sales return, stock in, stock check and exchange entries first call
 * canOperate, which reads the cached store status and blocks with a dialog when a status is set.
 * The other entries open without that check.
 */
package com.galtaren.store.ui.main.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.ui.func.category.activity.CategoryActivity;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity;
import com.galtaren.store.ui.func.member.activity.MemberManageActivity;
import com.galtaren.store.ui.func.performance.activity.PerformanceActivity;
import com.galtaren.store.ui.func.sales.activity.SaleActivity;
import com.galtaren.store.ui.func.sales.activity.SalesReturnActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInActivity;
import com.galtaren.store.ui.func.superior.activity.SuperiorDealerActivity;
import com.galtaren.store.ui.main.activity.EditLinksActivity;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeIndexActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

/**
 * Maps a quick-link module id to its activity; sales, returns, stock and exchange entries first
 * check the store status.
 */
public class NavigateHelper {

    /**
     * From a fragment, "store_app_more" opens link editing with request code 1 so the fragment
     * receives the result; other ids go to the activity overload.
     */
    public static void navigateToNext(Fragment fragment, String moduleId){
        Intent intent = new Intent();
        // getActivity() is null when the fragment is detached, and both branches need it, so call
        // this only while the fragment is attached.
        FragmentActivity activity = fragment.getActivity();
        if (TextUtils.equals(moduleId, "store_app_more")) {
            intent.setClass(activity, EditLinksActivity.class);
            fragment.startActivityForResult(intent,1);
        } else {
            navigateToNext(activity, moduleId);
        }
    }

    /**
     * Ids not listed, including a null moduleId, show a toast and start nothing.
     */
    public static void navigateToNext(Activity activity, String moduleId){
        // The intent gets a target class only inside a matching branch; branches that fail
        // canOperate return before startActivity.
        Intent intent = new Intent();
        if (TextUtils.equals(moduleId, "store_app_xs")){
            if (!canOperate(activity)){
                return;
            }
            intent.setClass(activity, SaleActivity.class);
        }else if (TextUtils.equals(moduleId, "store_app_xsth")){
            if (!canOperate(activity)){
                return;
            }
            intent.setClass(activity, SalesReturnActivity.class);
        }else if (TextUtils.equals(moduleId, "store_app_rk")){
            if (!canOperate(activity)){
                return;
            }
            intent.setClass(activity, StockInActivity.class);
        }else if (TextUtils.equals(moduleId, "store_app_pd")){
            if (!canOperate(activity)){
                return;
            }
            intent.setClass(activity, StockCheckActivity.class);
        }else if (TextUtils.equals(moduleId, "store_app_yjcx")){
            intent.setClass(activity, PerformanceActivity.class);
        }else if (TextUtils.equals(moduleId, "store_app_kqgl")){
            intent.setClass(activity, CheckingActivity.class);
        }else if (TextUtils.equals(moduleId, "store_app_hygl")){
            intent.setClass(activity, MemberManageActivity.class);
        }else if (TextUtils.equals(moduleId, "store_app_hx")){
            if (!canOperate(activity)){
                return;
            }
            intent.setClass(activity, ExchangeIndexActivity.class);
        }else if (TextUtils.equals(moduleId, "store_app_sj")){
            intent.setClass(activity, SuperiorDealerActivity.class);
        }else if (TextUtils.equals(moduleId, "store_app_jyxm")) {
            intent.setClass(activity, CategoryActivity.class);
        }else {
            ToastUtils.show(activity, "该模块未注册，请联系管理员");
            return;
        }
        // Reached only after some branch has set the target class.
        activity.startActivity(intent);
    }

    /**
     * Returns true only when the cached store status is null or empty. Any non-empty status blocks
     * the action: its text is put into the alert message, the dialog's button just dismisses it,
     * and the caller returns without starting an activity.
     */
    private static boolean canOperate(Activity context){
        String status = CacheUtils.getStoreStatus(context);
        if (!TextUtils.isEmpty(status)){
            new MyDialog(context).showConfirmAlertDialog(
                    "门店"+status+"不可操作",
                    (dialog, which) -> dialog.dismiss(),
                    null
            );
            return false;
        }
        return true;
    }

}
