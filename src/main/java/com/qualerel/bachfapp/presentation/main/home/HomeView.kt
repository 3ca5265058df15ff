/*
 * Joins HomeNavigation and StateHost into one interface with no members of its own.
 */
package com.qualerel.bachfapp.presentation.main.home

import app.errors.StateHost

interface HomeView : HomeNavigation, StateHost
