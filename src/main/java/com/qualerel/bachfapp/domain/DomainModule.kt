/*
 * Declares DomainModule as a class with no members or constructor parameters.
 */
package com.qualerel.bachfapp.domain

class DomainModule {

}
