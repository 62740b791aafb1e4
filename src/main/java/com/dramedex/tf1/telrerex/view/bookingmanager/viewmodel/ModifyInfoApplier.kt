/*
 * Applies the registration options returned by the server to the view model. The response data is
 * serialized again with Gson, read at the JSON root as a RegistOptionInfo, and published through
 * registOptionLiveData. When a booking time is being modified, its hole, payment and join display
 * names are matched against the option lists to rebuild the codes in registBookTimeInfo.
 * updateEtcInfo then receives the resulting values.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.google.gson.Gson
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistOptionInfo
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import kotlin.jvm.internal.Ref
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider

internal class ModifyInfoApplier(private val model: BMMidazoRegistViewModel, private val response: Ref.ObjectRef<Any?>) {

    fun execute() {
        model.isProgress.value = false
        val info = Ref.ObjectRef<RegistOptionInfo>()
        // data!! throws if the response carries no data; reading "$" maps the whole document.
        info.element = JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider())).parse(Gson().toJson((response.element as Response).data!!)).read<RegistOptionInfo>("$", RegistOptionInfo::class.java)
        model.registOptionLiveData.value = info.element

        model.modifyBookTimeInfo?.let {
            // If several options share the code, the last match wins; with no match, holeCD and
            // holeCnt keep their previous values.
            for (optionInfo in info.element.holeOption) {
                if (optionInfo.code == it.info.holeCD) {
                    model.registBookTimeInfo.holeCD = optionInfo.code
                    model.registBookTimeInfo.holeCnt = it.info.holeCnt
                }
            }
            // Sum the codes of every payment option whose name is listed
            val payment = it.info.paymentOptionDP?.split(",")
            payment?.let {
                var code = 0
                for (option in info.element.paymentOption) {
                    for (pay in payment) {
                        if (option.name == pay)
                            // A name listed twice is added twice, and a non-numeric code makes
                            // toInt throw. For example, names "A,B" with codes 1 and 4 give "5",
                            // and no match gives "0".
                            code += option.code.toInt()
                    }
                }
                model.registBookTimeInfo.paymentOption = code.toString()
            }
            val payment2 = it.info.paymentOption2DP?.split(",")
            payment2?.let {
                var code = 0
                for (option in info.element.paymentOption2) {
                    for (pay in payment2) {
                        if (option.name == pay)
                            code += option.code.toInt()
                    }
                }
                model.registBookTimeInfo.paymentOption2 = code.toString()
            }
            val join = it.info.joinOptionDP?.split(",")
            join?.let {
                // Join codes are not summed: each matching option overwrites joinOption, so the
                // last match in option order wins.
                for (option in info.element.joinOption) {
                    for (jo in join) {
                        if (option.name == jo)
                            model.registBookTimeInfo.joinOption = option.code
                    }
                }
            }
            model.updateEtcInfo(model.registBookTimeInfo.holeCD, model.registBookTimeInfo.holeCnt, model.registBookTimeInfo.paymentOption, model.registBookTimeInfo.paymentOption2, model.registBookTimeInfo.joinOption)
        }

    }

}
