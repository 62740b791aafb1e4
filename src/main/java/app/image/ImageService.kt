package app.image

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 이미지 데이터를 요청하기 위한 서비스
 * : URL 주소를 그대로 파라미터로 이용하기 위해 @Url 어노테이션을 삽입한다.
 */
interface ImageService {
    /**
     * 이미지 데이터를 요청한다.
     */
    @GET
    fun fetchImage(@Url url: String) : Call<ResponseBody>
}
