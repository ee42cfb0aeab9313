package com.dradario.custompromos.config

import com.dradario.custompromos.loader.ConfigLoadResult
import io.reactivex.functions.Consumer

internal class ConfigLoadConsumer(private val controller: ConfigHelper) :
    Consumer<ConfigLoadResult> {

    override fun accept(configLoadResult: ConfigLoadResult) {
        controller.logger.info(
            "ConfigHelper",
            "onNext manager : " + controller.configManager
        )

        //handle promo system specific data here
        controller.onConfigLoaded(configLoadResult)
        //post the result to all subscribers. they could grab only what they needed
        controller.configLoadSubject.onNext(configLoadResult)
    }
}
