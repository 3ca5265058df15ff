/*
 * Declares an interface that inherits ProfileNavigator and adds no members of its own.
 */
package com.qualerel.bachfapp.presentation.main.profile

interface ProfileNavigator2:ProfileNavigator
