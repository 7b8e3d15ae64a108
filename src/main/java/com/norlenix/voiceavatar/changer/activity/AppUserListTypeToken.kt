/*
 * Subclasses Gson's TypeToken so the RemoteAppDataModel type argument is kept at runtime for
 * deserialization.
 */
package com.norlenix.voiceavatar.changer.activity

import com.google.gson.reflect.TypeToken
import com.norlenix.voiceavatar.changer.ads.RemoteAppDataModel

class AppUserListTypeToken : TypeToken<RemoteAppDataModel>() {

}
