package com.qualerel.bachfapp.presentation.main.checkout.address

import app.errors.ApiErrorHandler

/** Error display of the change address screen, taken over unchanged from [ApiErrorHandler]. */
interface ChangeAddressTrait : ApiErrorHandler
