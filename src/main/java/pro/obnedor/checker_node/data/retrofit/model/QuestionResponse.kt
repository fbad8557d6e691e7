/*
 * Gson fills this from a question's JSON object: its key, text and answer list.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class QuestionResponse(
    @b_2("key") val key: String,
    @b_2("text") val text: String,
    @b_2("answers") val answers: List<AnswerResponse>
)
