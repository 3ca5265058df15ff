/*
 * Pairs a possibly null access token with the inherited customerUserErrors list.
 */
package com.qualerel.bachfapp.domain.model.auth.login

import com.qualerel.bachfapp.domain.model.base.AbstractCustomer

data class AuthenticateData(
    var customerAccessToken: CustomerAccessToken? = null
) : AbstractCustomer()
