/*
 * Gives its subclasses one shared please-wait progress dialog, shown and dismissed through two
 * calls.
 */
package com.tornevo.core.fragment

import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import com.tornevo.core.R

abstract class CustomFragment : Fragment() {
    private var pleaseWaitDialog: ProgressDialog? = null

    fun showPleaseWaitDialog() {
        // The null check keeps repeated show calls from stacking dialogs.
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = ProgressDialog.show(context, null, getString(R.string.please_wait))
        }
    }

    fun dismissPleaseWaitDialog() {
        pleaseWaitDialog?.dismiss()
        // Clearing the reference lets the next show call create a new dialog.
        pleaseWaitDialog = null
    }
}
