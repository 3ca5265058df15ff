package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qualerel.bachfapp.network.error.RxErrorHandlingCallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import retrofit2.CallAdapter
import retrofit2.Converter

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import io.reactivex.schedulers.Schedulers

/**
 * Module with Network dependencies
 */
class NetworkModule {

    fun createErrorHandlingAdapterFactory(gson: Gson): CallAdapter.Factory {
        // The inner factory is built with Schedulers.io(). The outer factory also receives
        // the same gson.
        val rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        return RxErrorHandlingCallAdapterFactory(rxJavaCallAdapterFactory, gson)
    }

    fun createCallAdapterFactory(): Converter.Factory = GsonConverterFactory.create()

    /**
     * Gson with builder defaults only.
     */
    fun createGson(): Gson = GsonBuilder().create()
}
