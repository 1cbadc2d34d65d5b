/*
 * Hosts the Flutter app as an Android activity; onCreate only runs FlutterActivity's default
 * startup.
 */
package com.galtaren.jlb_store_flutter

import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
