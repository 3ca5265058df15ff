package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qualerel.bachfapp.network.error.RxErrorHandlingCallAdapterFactory

import converter.DefaultConverterFactory

import retrofit2.CallAdapter
import retrofit2.Converter

import rxadapter.SchedulerCallAdapterFactory

import rxschedulers.SchedulerProvider

/**
 * Module with Network dependencies
 */
class NetworkModule {

    fun createErrorHandlingAdapterFactory(gson: Gson): CallAdapter.Factory {
        // The inner factory is built with SchedulerProvider.io(). The outer factory also receives
        // the same gson.
        val rxJavaCallAdapterFactory = SchedulerCallAdapterFactory.createWithScheduler(SchedulerProvider.io())
        return RxErrorHandlingCallAdapterFactory(rxJavaCallAdapterFactory, gson)
    }

    fun createCallAdapterFactory(): Converter.Factory = DefaultConverterFactory.create()

    /**
     * Gson with builder defaults only.
     */
    fun createGson(): Gson = GsonBuilder().create()
}
