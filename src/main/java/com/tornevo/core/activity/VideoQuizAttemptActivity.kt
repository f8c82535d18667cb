/*
 * Builds a quiz screen entirely in code from a QuizTitleModel passed as a serializable extra. Each
 * question gets a text label followed by a radio group of its options. A submit button counts the
 * correct choices and shows the score below it.
 */
package com.tornevo.core.activity

import android.os.Bundle
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import com.tornevo.core.R
import com.tornevo.core.model.QuizTitleModel

class VideoQuizAttemptActivity : AppCompatActivity() {
    lateinit var groups: List<RadioGroup>
    lateinit var submit: Button
    lateinit var score: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val quiz = intent.getSerializableExtra("quizTitleModel") as QuizTitleModel
        title = quiz.title
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        // The groups list is built in question order, so groups[i] always pairs with
        // quiz.questions[i] when scoring.
        groups = quiz.questions.map { question ->
            layout.addView(TextView(this).also { it.text = question.question })
            RadioGroup(this).also { group ->
                question.options.forEach { option -> group.addView(RadioButton(this).also { it.text = option }) }
                layout.addView(group)
            }
        }
        score = TextView(this)
        submit = Button(this)
        submit.setText(R.string.submit)
        submit.setOnClickListener {
            val right = quiz.questions.indices.count {
                // Compares the child index of the checked button with the question's answer, so
                // answer is a zero-based option index. For example, choosing the second of three
                // options gives 1. An unanswered group has no checked button, so its lookup gives
                // index -1.
                groups[it].indexOfChild(groups[it].findViewById(groups[it].checkedRadioButtonId)) == quiz.questions[it].answer
            }
            // Shows the score as, for example, "2 / 3".
            score.text = "$right / ${quiz.questions.size}"
        }
        layout.addView(submit)
        layout.addView(score)
        setContentView(ScrollView(this).also { it.addView(layout) })
    }
}
