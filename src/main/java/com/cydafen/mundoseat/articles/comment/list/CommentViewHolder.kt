/*
 * Renders one comment row: the nick, the text, and a yyyy-MM-dd date string shown in the device's
 * medium date style. The options button opens a two-item dialog. The first choice records the nick
 * through UserBanned and then calls the adapter's OnBlockUser callback. The second reports the
 * comment id through Webservice and shows a toast on success. bind rewires the button on every
 * call, so a recycled row acts on the comment it currently shows.
 */
package com.cydafen.mundoseat.articles.comment.list

import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.articles.utils.UserBanned
import com.cydafen.mundoseat.webservice.Webservice
import com.cydafen.mundoseat.webservice.model.comment.Comment
import org.androidannotations.annotations.EViewGroup
import org.androidannotations.annotations.ViewById
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@EViewGroup(R.layout.comment_view)
open class CommentViewHolder(context: Context): LinearLayoutCompat(context) {
    var onBlockUser: CommentAdapter.OnBlockUser? = null
    @ViewById(R.id.tv_user_nick)
    lateinit var userName: TextView
    @ViewById(R.id.tv_comment)
    lateinit var comment: TextView
    @ViewById(R.id.tv_comment_date)
    lateinit var commentDate: TextView
    @ViewById(R.id.btnOptions)
    lateinit var btnOptions: ImageButton

    fun bind(data: Comment, onBlockUser: CommentAdapter.OnBlockUser?) {
        this.onBlockUser = onBlockUser
        userName.text = data.nick
        comment.text = data.comment
        // Chains the parse and the format; an unparseable date ends up as empty text.
        data.fecha.let {
            convertTimeToMilliseconds(it).let { date ->
                commentDate.text = convertMillisecondsToString(date)
            }
        }
        btnOptions.setOnClickListener {
            showDialog(data)
        }
    }

    fun showDialog(data: Comment) {
        val opts = arrayOf("Bloquear usuario", "Reportar comentario")
        val alertBuilder = AlertDialog.Builder(context)
        // which is the index into opts, so the order of that array decides which action each entry
        // triggers.
        alertBuilder.setItems(opts) { dialog, which ->
            when (which) {
                0 -> userBlocked(context, data.nick)
                1 -> userReported(context, data.id)
            }
        }
        alertBuilder.create().show()
    }

    fun userReported(context: Context, commentId: String) {
        // The toast appears only when reportComment returns true; a false result gives no
        // feedback.
        if(Webservice.reportComment(commentId)) {
            showReportedToast(context)
        }
    }

    fun showReportedToast(context: Context) {
        Toast.makeText(context, "Comentario reportado", Toast.LENGTH_LONG).show()
    }

    fun userBlocked(context: Context, nickname: String) {
        UserBanned.userToBlock(context, nickname)
        // Runs after UserBanned has been given the nick; with no callback set, nothing else
        // happens.
        onBlockUser?.onBlockUser()
    }

    // Returns 0 when the date can't be parsed
    fun convertTimeToMilliseconds(time: String): Long {
        return try {
            // parse(String) reads from the start and ignores trailing text, so a timestamp with a
            // time part still gives midnight of its day in the default time zone.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date: Date? = format.parse(time)
            date?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    fun convertMillisecondsToString(millis: Long): String {
        val formatter: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        val date = Date(millis)
        // Millis of 0, the parse-failure value, gives an empty string instead of the epoch date.
        return if(millis == 0L)"" else formatter.format(date)
    }
}
