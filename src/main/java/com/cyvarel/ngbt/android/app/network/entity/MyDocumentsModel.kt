/*
 * Page of document entries plus the server's total entry count, mapped from JSON.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

class MyDocumentsModel {
    @JsonProperty("TotalEntriesCount")
    var totalEntriesCount: Int = 0
    @JsonProperty("MyDocumentEntryModels")
    var documentEntities: List<DocumentEntity> = emptyList()

}
