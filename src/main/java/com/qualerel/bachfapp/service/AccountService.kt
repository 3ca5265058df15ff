/*
 * Hands the system an account authenticator; each bind creates a new AccountAuthenticator and
 * returns its binder.
 */
package com.qualerel.bachfapp.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import authenticator.AccountAuthenticator

class AccountService : Service() {

    override fun onBind(intent: Intent?): IBinder? = AccountAuthenticator(this).iBinder
}
