/*
 * Maps a JSON string onto an AttachmentType constant by its exact enum name. If the name is not a
 * constant of the enum, the whole parse does not fail; the value becomes UNDEFINED instead.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.network.entity.AttachmentType
import com.cyvarel.ngbt.android.app.utils.LogUtils

class AttachmentTypeJsonDeserializer : JsonDeserializer<AttachmentType>() {

    /*
     * Convert the JSON string into an AttachmentType;
     * unknown names fall back to AttachmentType.UNDEFINED.
     */
 override fun deserialize(parser: JsonParser, ctx: DeserializationContext): AttachmentType {

     val typeName = parser.text
     var type = AttachmentType.UNDEFINED
     try {
         // valueOf is case-sensitive, so a name that differs from a constant only in case still
         // throws. The failure is logged under AttachmentEntity's simple name, and the UNDEFINED
         // preset above is returned.
         type = AttachmentType.valueOf(typeName)
     } catch (e: IllegalArgumentException) {
         LogUtils.e(AttachmentEntity::class.java.simpleName, "typeName = $typeName", e)
     }
     return type
 }
}
