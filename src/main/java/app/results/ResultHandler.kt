package app.results

import app.resultdata.ResultData

/** Takes a delivered result (app.analytics2.TaskRunnable kind 4 hands it over on the handler's thread). */
interface ResultHandler {
    fun handle(data: ResultData)
}
