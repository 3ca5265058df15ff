/*
 * Adds no members of its own. Implementers get AuthNavigation's default startMainActivity.
 */
package com.qualerel.bachfapp.presentation.auth

interface AuthActivityContract : AuthNavigation
