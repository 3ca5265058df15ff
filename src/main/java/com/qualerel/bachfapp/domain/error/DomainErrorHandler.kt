package com.qualerel.bachfapp.domain.error

import com.qualerel.bachfapp.domain.model.base.AbstractCustomer
import com.qualerel.bachfapp.utility.network.exception.GraphException
import io.reactivex.Single

internal object DomainErrorHandler {

    /**
     * A null customerUserErrors list throws a NullPointerException at the !! rather than counting
     * as no errors.
     */
    fun <T : AbstractCustomer> checkCustomerErrors(baseCustomer: T)
            : Single<T> {

        val customerUsersErrors = baseCustomer.customerUserErrors!!

        return when {

            // Any non-empty list goes to Single.h inside one GraphException. Only an empty list
            // passes the customer to Single.q.
            customerUsersErrors.isNotEmpty() -> Single.error(GraphException(customerUsersErrors))

            else -> Single.just(baseCustomer)

        }
    }
}
