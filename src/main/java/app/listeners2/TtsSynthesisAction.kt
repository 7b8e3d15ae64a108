/*
 * A function object whose mode selects one of two unrelated jobs. In mode 0, target is the
 * activity, text is the utterance and argument is the folder. Mode 0 synthesizes into a
 * timestamped WAV file and stores the path, or an empty string on any failure, in the activity's
 * shared holder. Any other mode handles a tap on a list row: target is the holder, argument is its
 * adapter, and the row type picks what happens.
 */
package app.listeners2

import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import com.norlenix.voiceavatar.changer.activity.TxtToAudioActivity
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel
import com.norlenix.voiceavatar.changer.getApiData.allModel.TypeEffectModel
import app.audio.list.AudioItemViewHolder
import app.audio.list.EffectAdapter
import app.base.AudioListAdapter
import app.base.BaseViewHolder
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

class TtsSynthesisAction(
    @JvmField val target: Any?,
    @JvmField val mode: Int,
    @JvmField val text: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {

    override operator fun invoke(payload: Any?): Any? {
        return when (mode) {
            0 -> {
                val activity: TxtToAudioActivity = target as TxtToAudioActivity
                @Suppress("UNCHECKED_CAST")
                val path: Ref.ObjectRef<String> = activity.resultRef as Ref.ObjectRef<String>
                val text: String? = this.text as String?
                val folderPath: String? = argument as String?
                var filePath : String
                if (!text.isNullOrEmpty()) {
                    // The name uses seconds since the epoch, so 1700000000 gives
                    // voice_1700000000.wav. An existing file with that name passes the check below
                    // unchanged.
                    val fileName = String.format(
                        "voice_%1\$s",
                        System.currentTimeMillis() / 1000
                    )
                    val fullPath = "$folderPath/$fileName.wav"
                    val bundle = Bundle()
                    // The bundle's utterance id is the text, while the id argument to
                    // synthesizeToFile is the full path. The shown progress listener reads neither
                    // id.
                    bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text)
                    val file = File(fullPath)
                    try {
                        if (file.exists() || file.createNewFile()) {
                            val synthesizeResult = activity.textToSpeech?.synthesizeToFile(
                                text,
                                bundle,
                                file,
                                fullPath
                            )
                            "synthesize returns = " + synthesizeResult
                            // The path is recorded once synthesis is queued, not when the engine
                            // finishes. The listener reads it only in onDone.
                            filePath = Uri.fromFile(file)?.path ?: ""
                        } else {
                            filePath = ""
                        }
                    } catch (e2: IOException) {
                        e2.printStackTrace()
                        filePath = ""
                    }
                } else {
                    filePath = ""
                }
                path.element = filePath
                Unit
            }

            else -> {
                val baseHolder: BaseViewHolder = target as BaseViewHolder
                val adapter: AudioListAdapter = argument as AudioListAdapter
                val item = adapter.items[baseHolder.adapterPosition]
                val holder: AudioItemViewHolder = baseHolder as AudioItemViewHolder
                // Types 0 and 2 bind the row's audio. Type 1 makes the tapped effect type the only
                // active one, refreshes the list and reports it with the row position. Other types
                // report an effect model.
                when (holder.type) {
                    0 -> holder.bindAudio(item as AudioModel?)
                    1 -> {
                        val selected: TypeEffectModel = item as TypeEffectModel
                        val owner: EffectAdapter = holder.owner as EffectAdapter
                        // A failure while marking or refreshing is only printed, so the selection
                        // callback below still runs.
                        try {
                            for (typeEffect in owner.effects as List<TypeEffectModel>) {
                                typeEffect.setActive(typeEffect == selected)
                            }
                            owner.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        (owner.onEffectSelected as (TypeEffectModel, Int) -> Unit)(selected, holder.getPosition())
                    }

                    2 -> holder.bindAudio(item as AudioModel?)
                    else -> {
                        val holderEffect: EffectModel? = item as EffectModel?
                        ((holder.adapter as EffectAdapter).onEffectSelected as (EffectModel?) -> Unit)(holderEffect)
                    }
                }
                null
            }
        }
    }
}
