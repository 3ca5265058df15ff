package com.qualerel.bachfapp.network.dto.base

/** The REST API's reply envelope. */
class BaseResponseDto<T>(val data: T? = null)
