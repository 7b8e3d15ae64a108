/*
 * Shows chat messages in two layouts. getItemViewType gives 1 for messages whose isSender is true
 * and 2 otherwise. onCreateViewHolder inflates item_question for 1 and item_answer for anything
 * else. onBindViewHolder then writes the text into senderMessageText or messageText to match. The
 * list is kept by reference, so changes the caller makes appear once the RecyclerView is notified.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import model.ChatMessage;

import java.util.ArrayList;

public final class MessageAdapter extends RecyclerView.Adapter {
    public final ArrayList messages;

    public MessageAdapter(ArrayList messages) {
        this.messages = messages;
    }

    /**
     * The context is accepted but ignored.
     */
    public MessageAdapter(android.content.Context context, ArrayList messages) {
        this(messages);
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    // 1 = sender's question, 2 = answer
    @Override
    public final int getItemViewType(int position) {
        return ((ChatMessage) this.messages.get(position)).isSender ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        Object item = this.messages.get(position);
        ChatMessage chatMessage = (ChatMessage) item;
        boolean isSender = chatMessage.isSender;
        String text = chatMessage.text;
        // This branch must agree with getItemViewType: a sender row is bound through
        // senderMessageText, which must exist in item_question. An answer row needs messageText in
        // item_answer.
        if (isSender) {
            View senderView = messageViewHolder.itemView.findViewById(R.id.senderMessageText);
            ((TextView) senderView).setText(text);
        } else {
            View messageView = messageViewHolder.itemView.findViewById(R.id.messageText);
            ((TextView) messageView).setText(text);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than 1 gets the answer layout.
        if (viewType == 1) {
            View questionView = inflater.inflate(R.layout.item_question, parent, false);
            return new MessageViewHolder(questionView);
        } else {
            View answerView = inflater.inflate(R.layout.item_answer, parent, false);
            return new MessageViewHolder(answerView);
        }
    }
}
