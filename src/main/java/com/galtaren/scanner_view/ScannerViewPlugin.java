/*
 * Registers a platform view factory named "galtaren_scanner_view", built with the engine's binary
 * messenger, and requests camera access once an activity attaches. The activity is stored first
 * because the permission check and the denial toast both need it. The result listener is added
 * before the request so the answer to request code 1 reaches onRequestPermissionsResult.
 */
package com.galtaren.scanner_view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.ArrayList;
import java.util.List;

public class ScannerViewPlugin implements FlutterPlugin, ActivityAware {
  /**
   * Null until onAttachedToActivity runs, and none of the detach callbacks clear it.
   */
  private Activity mActivity;
  @Override
  public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
      flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("galtaren_scanner_view",new MyScannerFactory(flutterPluginBinding.getBinaryMessenger()));
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
     mActivity = binding.getActivity();
      // The returned boolean goes back to the binding: false for a denied camera request or empty
      // results, true otherwise.
      binding.addRequestPermissionsResultListener((requestCode, permissions, grantResults) -> onRequestPermissionsResult(requestCode,permissions,grantResults));
     requestPermission();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {

  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
  }

  @Override
  public void onDetachedFromActivity() {

  }

  /**
   * Runtime requests exist only from API 23 on, so older devices skip this. Request code 1 must
   * match the case in onRequestPermissionsResult.
   */
  private void requestPermission(){
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          // Marshmallow+
          List<String> mPermissionList = new ArrayList<String>();
          // 相机权限
          mPermissionList.add(Manifest.permission.CAMERA);

          if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                  != PackageManager.PERMISSION_GRANTED) {
              // 申请相机权限
              ActivityCompat.requestPermissions(mActivity, mPermissionList.toArray(new String[0]),
                      1);
          }
      }

  }

    private boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean requestCan = false;
        // Empty results, as when the request is interrupted, return false before any index is
        // read.
        if (grantResults.length==0){
            return requestCan;
        }
        switch (requestCode){
            case 1:
                requestCan = false;
                // Only index 0 is checked because only CAMERA was requested. For example, code 1
                // with {PERMISSION_DENIED} shows a long toast and returns false.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED){
                    Toast.makeText(mActivity,"很遗憾你把相机权限禁用了,功能将无法使用!",Toast.LENGTH_LONG).show();
                }else {
                    requestCan = true;
                }
                break;
            // Any other request code returns true without a toast.
            default:
                requestCan = true;
                break;
        }
        return requestCan;
    }
}
