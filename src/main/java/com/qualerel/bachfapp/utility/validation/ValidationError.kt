package com.qualerel.bachfapp.utility.validation

/** One error of a kind, carrying what the screen shows for it. */
class ValidationError<T>(val value: T)
