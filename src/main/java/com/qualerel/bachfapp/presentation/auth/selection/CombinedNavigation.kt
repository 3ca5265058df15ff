/*
 * Combines sign-in navigation actions with Facebook permission-error reporting in one interface.
 */
package com.qualerel.bachfapp.presentation.auth.selection

interface CombinedNavigation : SignInNavigation, FacebookLoginView
