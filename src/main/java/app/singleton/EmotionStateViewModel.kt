/*
 * Holds the emotion the user picked and the questions they ticked, and derives from them the list
 * of flower ids to offer. setEmotion and clearEmotion post to emotionSource. From emotion, three
 * mappers look the type up in the companion tables to give questions, hasQuestions and
 * emotionCode. setSelectedIds posts positions into that questions list; selectedFlowers turns them
 * into the joined flowers of those questions, and flowerIds puts the emotion's code in front. The
 * selection chain reads questions.value and emotionCode.value at the time it runs, so the emotion
 * must be set and both LiveData observed before ids are posted.
 */
package app.singleton

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import co.jalratec.limbo.dagger.scope.ApplicationScope
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.test.Emotion
import com.qualerel.bachfapp.domain.model.test.Question
import viewmodel.BaseViewModel

/**
 * All state enters through postValue, so every change arrives on the main thread on a later loop
 * pass, and the Transformations.map functions below run there too.
 */
@ApplicationScope
class EmotionStateViewModel : BaseViewModel() {

    /**
     * The writable side of the emotion, kept private so that only setEmotion and clearEmotion
     * change it; it holds null after clearEmotion.
     */
    private val emotionSource = MutableLiveData<Emotion>()

    /**
     * A read-only view of emotionSource and the root that questions, hasQuestions and emotionCode
     * are mapped from.
     */
    val emotion: LiveData<Emotion> = emotionSource

    /**
     * Null when no emotion is set or its type has no entry in questionsByType; otherwise the
     * companion's list for that type, whose positions are what setSelectedIds expects.
     */
    val questions =
        Transformations.map(
            emotion,
            EmotionQuestionsMapper()
        )

    /**
     * Holds positions into the current questions list, not string or flower ids; for example, {0,
     * 2} means the first and third question.
     */
    private val selectedIds = MutableLiveData<Set<Int>>()

    /**
     * The flower chain maps from this alias; it has no value until setSelectedIds is first called,
     * so selectedFlowers and flowerIds stay empty until then.
     */
    private val selections: LiveData<Set<Int>> = selectedIds

    // Flowers of every selected question, by the question's index in the current list.
    private val selectedFlowers: LiveData<List<Int>> =
        Transformations.map(
            selections,
            Function { ids ->
                val flowers = mutableListOf<Int>()
                // Reads questions.value at the moment the selection arrives. That value is a list
                // only when an emotion with questions was set and questions has an observer, and
                // each id must be below the list's size, or the !! or the index access throws.
                // Flowers are appended in the set's iteration order and are not deduplicated: type
                // 1 with {4, 5} gives [26, 26].
                ids.forEach { flowers.addAll(questions.value!![it].flowers) }
                // A new list is built for each emission, so a list already handed to observers is
                // not changed by a later selection.
                flowers
            })

    // The emotion's own code, if it has one, followed by the selected flowers.
    val flowerIds: LiveData<List<Int>> =
        Transformations.map(
            selectedFlowers,
            Function { flowers ->
                val ids = mutableListOf<Int>()
                // emotionCode is declared further down, but this lambda reads it only when a
                // selection is delivered, after construction, so it is set by then. Its value is
                // null, and nothing is added, when the type is not in typeCodes or emotionCode has
                // no observer. Example: type 2 with ids {0, 2} gives code 11, then 22, 4 and 8, so
                // [11, 22, 4, 8].
                emotionCode.value?.let(ids::add)
                ids.addAll(flowers)
                // This emits only when selectedFlowers does, so setting another emotion without
                // posting ids again leaves the last list in place.
                ids
            })

    fun clearEmotion() {
        // Through the mappers, null makes questions null, hasQuestions false and emotionCode null;
        // the selected ids keep their last value.
        emotionSource.postValue(null)
    }

    fun setEmotion(emotion: Emotion) {
        // postValue may be called from any thread; if several posts are made before the main
        // thread runs, only the last value is delivered.
        emotionSource.postValue(emotion)
    }

    fun setSelectedIds(ids: Set<Int>) {
        // The ids are mapped against whatever questions holds when they are delivered, so they
        // must refer to the list for the emotion already set.
        selectedIds.postValue(ids)
    }

    /**
     * This is decided by typeCodes, not by questionsByType: type 2 gives true, type 3 gives false,
     * and a null emotion gives false. Every key of typeCodes also has a list in questionsByType,
     * so true means questions is a list.
     */
    val hasQuestions = Transformations.map(emotion, EmotionHasQuestionsMapper())

    /**
     * Null for a cleared emotion or for a type missing from typeCodes. flowerIds reads this value
     * directly, so it must be observed for the code to reach that list.
     */
    val emotionCode = Transformations.map(emotion, EmotionCodeMapper())

    /**
     * Fixed lookup tables keyed by Emotion.type, shared by every instance and by the three mapper
     * classes below.
     */
    companion object {

        // Emotion type to its own code.
        val typeCodes = mapOf(
            2 to 11,
            5 to 7,
            0 to 15,
            8 to 12,
            11 to 4,
            16 to 37,
            18 to 30,
            13 to 21
        )

        // Each type maps to an ordered list of five or six questions, and each question pairs a
        // string resource with the flower ids that choosing it adds. The list order is what
        // selection positions index into. Keys run from 0 to 18 with 17 absent, and flower ids may
        // repeat within a type, as 3 does three times for type 10.
        val questionsByType = mapOf(
            2 to listOf(
                Question(
                    R.string.emotional_state_stressed_question_1,
                    listOf(22)
                ),
                Question(
                    R.string.emotional_state_stressed_question_2,
                    listOf(19)
                ),
                Question(
                    R.string.emotional_state_stressed_question_3,
                    listOf(4,8)
                ),
                Question(
                    R.string.emotional_state_stressed_question_4,
                    listOf(17)
                ),
                Question(
                    R.string.emotional_state_stressed_question_5,
                    listOf(31)
                )
            ),
            3 to listOf(
                Question(
                    R.string.emotional_state_labile_question_1,
                    listOf(29)
                ),
                Question(
                    R.string.emotional_state_labile_question_2,
                    listOf(33)
                ),
                Question(
                    R.string.emotional_state_labile_question_3,
                    listOf(36)
                ),
                Question(
                    R.string.emotional_state_labile_question_4,
                    listOf(5)
                ),
                Question(
                    R.string.emotional_state_labile_question_5,
                    listOf(28)
                ),
                Question(
                    R.string.emotional_state_labile_question_6,
                    listOf(12)
                )
            ),
            4 to listOf(
                Question(
                    R.string.emotional_state_restless_question_1,
                    listOf(35)
                ),
                Question(
                    R.string.emotional_state_restless_question_2,
                    listOf(18)
                ),
                Question(
                    R.string.emotional_state_restless_question_3,
                    listOf(1)
                ),
                Question(
                    R.string.emotional_state_restless_question_4,
                    listOf(24)
                ),
                Question(
                    R.string.emotional_state_restless_question_5,
                    listOf(2,20)
                )
            ),
            5 to listOf(
                Question(
                    R.string.emotional_state_easily_distracted_question_1,
                    listOf(18)
                ),
                Question(
                    R.string.emotional_state_easily_distracted_question_2,
                    listOf(35)
                ),
                Question(
                    R.string.emotional_state_easily_distracted_question_3,
                    listOf(1)
                ),
                Question(
                    R.string.emotional_state_easily_distracted_question_4,
                    listOf(16)
                ),
                Question(
                    R.string.emotional_state_easily_distracted_question_5,
                    listOf(9)
                )
            ),
            1 to listOf(
                Question(
                    R.string.emotional_state_agitated_question_1,
                    listOf(18)
                ),
                Question(
                    R.string.emotional_state_agitated_question_2,
                    listOf(1)
                ),
                Question(
                    R.string.emotional_state_agitated_question_3,
                    listOf(3)
                ),
                Question(
                    R.string.emotional_state_agitated_question_4,
                    listOf(15)
                ),
                Question(
                    R.string.emotional_state_agitated_question_5,
                    listOf(26)
                ),
                Question(
                    R.string.emotional_state_agitated_question_6,
                    listOf(26)
                )
            ),
            0 to listOf(
                Question(
                    R.string.emotional_state_aggressive_question_1,
                    listOf(32)
                ),
                Question(
                    R.string.emotional_state_aggressive_question_2,
                    listOf(6)
                ),
                Question(
                    R.string.emotional_state_aggressive_question_3,
                    listOf(15)
                ),
                Question(
                    R.string.emotional_state_aggressive_question_4,
                    listOf(38)
                ),
                Question(
                    R.string.emotional_state_aggressive_question_5,
                    listOf(18)
                )
            ),
            8 to listOf(
                Question(
                    R.string.emotional_state_pessimistic_question_1,
                    listOf(38)
                ),
                Question(
                    R.string.emotional_state_pessimistic_question_2,
                    listOf(11)
                ),
                Question(
                    R.string.emotional_state_pessimistic_question_3,
                    listOf(19)
                ),
                Question(
                    R.string.emotional_state_pessimistic_question_4,
                    listOf(17)
                ),
                Question(
                    R.string.emotional_state_pessimistic_question_5,
                    listOf(2)
                )
            ),
            9 to listOf(
                Question(
                    R.string.emotional_state_uncertain_question_1,
                    listOf(33)
                ),
                Question(
                    R.string.emotional_state_uncertain_question_2,
                    listOf(28,5)
                ),
                Question(
                    R.string.emotional_state_uncertain_question_3,
                    listOf(17)
                ),
                Question(
                    R.string.emotional_state_uncertain_question_4,
                    listOf(11)
                ),
                Question(
                    R.string.emotional_state_uncertain_question_5,
                    listOf(19,24)
                ),
                Question(
                    R.string.emotional_state_uncertain_question_6,
                    listOf(20)
                )
            ),
            10 to listOf(
                Question(
                    R.string.emotional_state_dissatisfied_question_1,
                    listOf(27)
                ),
                Question(
                    R.string.emotional_state_dissatisfied_question_2,
                    listOf(24)
                ),
                Question(
                    R.string.emotional_state_dissatisfied_question_3,
                    listOf(19)
                ),
                Question(
                    R.string.emotional_state_dissatisfied_question_4,
                    listOf(3)
                ),
                Question(
                    R.string.emotional_state_dissatisfied_question_5,
                    listOf(3)
                ),
                Question(
                    R.string.emotional_state_dissatisfied_question_6,
                    listOf(3)
                )
            ),
            11 to listOf(
                Question(
                    R.string.emotional_state_weak_willed_question_1,
                    listOf(29)
                ),
                Question(
                    R.string.emotional_state_weak_willed_question_2,
                    listOf(20)
                ),
                Question(
                    R.string.emotional_state_weak_willed_question_3,
                    listOf(12)
                ),
                Question(
                    R.string.emotional_state_weak_willed_question_4,
                    listOf(19)
                ),
                Question(
                    R.string.emotional_state_weak_willed_question_5,
                    listOf(13)
                )
            ),
            7 to listOf(
                Question(
                    R.string.emotional_state_sensitive_question_1,
                    listOf(2,20)
                ),
                Question(
                    R.string.emotional_state_sensitive_question_2,
                    listOf(8,14)
                ),
                Question(
                    R.string.emotional_state_sensitive_question_3,
                    listOf(16)
                ),
                Question(
                    R.string.emotional_state_sensitive_question_4,
                    listOf(10)
                ),
                Question(
                    R.string.emotional_state_sensitive_question_5,
                    listOf(1)
                ),
                Question(
                    R.string.emotional_state_sensitive_question_6,
                    listOf(19)
                )
            ),
            6 to listOf(
                Question(
                    R.string.emotional_state_anxious_question_1,
                    listOf(20)
                ),
                Question(
                    R.string.emotional_state_anxious_question_2,
                    listOf(6)
                ),
                Question(
                    R.string.emotional_state_anxious_question_3,
                    listOf(2)
                ),
                Question(
                    R.string.emotional_state_anxious_question_4,
                    listOf(25)
                ),
                Question(
                    R.string.emotional_state_anxious_question_5,
                    listOf(26)
                ),
                Question(
                    R.string.emotional_state_anxious_question_6,
                    listOf(20)
                )
            ),
            14 to listOf(
                Question(
                    R.string.emotional_state_joyless_question_1,
                    listOf(24)
                ),
                Question(
                    R.string.emotional_state_joyless_question_2,
                    listOf(25)
                ),
                Question(
                    R.string.emotional_state_joyless_question_3,
                    listOf(21)
                ),
                Question(
                    R.string.emotional_state_joyless_question_4,
                    listOf(27)
                ),
                Question(
                    R.string.emotional_state_joyless_question_5,
                    listOf(37)
                ),
                Question(
                    R.string.emotional_state_joyless_question_6,
                    listOf(23)
                )
            ),
            15 to listOf(
                Question(
                    R.string.emotional_state_conflict_avoidance_question_1,
                    listOf(1)
                ),
                Question(
                    R.string.emotional_state_conflict_avoidance_question_2,
                    listOf(19)
                ),
                Question(
                    R.string.emotional_state_conflict_avoidance_question_3,
                    listOf(5)
                ),
                Question(
                    R.string.emotional_state_conflict_avoidance_question_4,
                    listOf(4)
                ),
                Question(
                    R.string.emotional_state_conflict_avoidance_question_5,
                    listOf(19)
                )
            ),
            16 to listOf(
                Question(
                    R.string.emotional_state_resigned_question_1,
                    listOf(29)
                ),
                Question(
                    R.string.emotional_state_resigned_question_2,
                    listOf(19)
                ),
                Question(
                    R.string.emotional_state_resigned_question_3,
                    listOf(23)
                ),
                Question(
                    R.string.emotional_state_resigned_question_4,
                    listOf(13)
                ),
                Question(
                    R.string.emotional_state_resigned_question_5,
                    listOf(37)
                )
            ),
            18 to listOf(
                Question(
                    R.string.emotional_state_in_despair_question_1,
                    listOf(24)
                ),
                Question(
                    R.string.emotional_state_in_despair_question_2,
                    listOf(30)
                ),
                Question(
                    R.string.emotional_state_in_despair_question_3,
                    listOf(29)
                ),
                Question(
                    R.string.emotional_state_in_despair_question_4,
                    listOf(11)
                ),
                Question(
                    R.string.emotional_state_in_despair_question_5,
                    listOf(2,20)
                )
            ),
            13 to listOf(
                Question(
                    R.string.emotional_state_depressive_question_1,
                    listOf(16)
                ),
                Question(
                    R.string.emotional_state_depressive_question_2,
                    listOf(29)
                ),
                Question(
                    R.string.emotional_state_depressive_question_3,
                    listOf(12)
                ),
                Question(
                    R.string.emotional_state_depressive_question_4,
                    listOf(36)
                ),
                Question(
                    R.string.emotional_state_depressive_question_5,
                    listOf(14)
                )
            ),
            12 to listOf(
                Question(
                    R.string.emotional_state_listless_question_1,
                    listOf(16)
                ),
                Question(
                    R.string.emotional_state_listless_question_2,
                    listOf(23)
                ),
                Question(
                    R.string.emotional_state_listless_question_3,
                    listOf(9)
                ),
                Question(
                    R.string.emotional_state_listless_question_4,
                    listOf(21)
                ),
                Question(
                    R.string.emotional_state_listless_question_5,
                    listOf(37)
                ),
                Question(
                    R.string.emotional_state_listless_question_6,
                    listOf(17)
                )
            )
        )

    }
}

/**
 * Adapts the questionsByType lookup to the Function form that Transformations.map takes; it backs
 * questions.
 */
class EmotionQuestionsMapper : Function<Emotion?, List<Question>> {
    /**
     * The list returned is the companion's own instance, so every emission for the same type
     * carries the same list object.
     */
    override fun apply(emotion: Emotion?): List<Question>? {
        // Returns null for a null emotion and for a type that has no questions.
        return emotion?.let { EmotionStateViewModel.questionsByType[it.type] }
    }
}

/**
 * Backs hasQuestions. It never returns null, so observers get false rather than null for a cleared
 * emotion.
 */
class EmotionHasQuestionsMapper : Function<Emotion?, Boolean> {
    override fun apply(emotion: Emotion?): Boolean {
        // Example: type 16 is a key of typeCodes, so this gives true; type 12 is not, so it gives
        // false.
        return emotion?.let { EmotionStateViewModel.typeCodes.containsKey(it.type) } ?: false
    }
}

/**
 * Backs emotionCode, the value flowerIds places before the selected flowers.
 */
class EmotionCodeMapper : Function<Emotion?, Int?> {
    override fun apply(emotion: Emotion?): Int? {
        // Example: type 18 gives 30, while type 9 gives null because typeCodes has no key 9.
        return emotion?.let { EmotionStateViewModel.typeCodes[it.type] }
    }
}
