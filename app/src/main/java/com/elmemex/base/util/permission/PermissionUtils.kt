package com.elmemex.base.util.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elmemex.base.databinding.DialogPermissionPopBinding

/**
 * Runs onGranted once the permissions are held: at once if they are, otherwise after telling the user why
 * (dialog_permission_pop) and asking. The answer arrives through BaseActivity.onRequestPermissionsResult.
 * MANAGE_EXTERNAL_STORAGE has no runtime dialog: the storage read/write permissions (which the app's legacy
 * storage mode honours) are asked instead.
 */
object PermissionUtils {
    private const val REQUEST_CODE = 0x7E1
    private var pending: (() -> Unit)? = null

    fun askPermission(activity: Activity, message: String, permissions: Array<String>, onGranted: () -> Unit) {
        val needed = permissions.flatMap {
            if (it != Manifest.permission.MANAGE_EXTERNAL_STORAGE) listOf(it)
            else listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (needed.isEmpty()) {
            onGranted()
            return
        }
        val binding = DialogPermissionPopBinding.inflate(activity.layoutInflater)
        binding.tvMsg.text = message
        AlertDialog.Builder(activity)
            .setView(binding.root)
            .setNegativeButton("暂不授权", null)
            .setPositiveButton("去授权") { _, _ ->
                pending = onGranted
                ActivityCompat.requestPermissions(activity, needed.toTypedArray(), REQUEST_CODE)
            }
            .show()
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val onGranted = pending
        pending = null
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) onGranted?.invoke()
    }
}
