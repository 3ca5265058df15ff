/*
 * Lets any ErrorReporter show the Facebook email-permission-required message through its default
 * showResource.
 */
package com.qualerel.bachfapp.presentation.auth.selection

import app.errors.ErrorReporter
import com.qualerel.bachfapp.R

interface FacebookLoginView : ErrorReporter {

    fun showFacebookPermissionError() {
        showResource(R.string.login_via_facebook_email_permission_required)
    }

}
