/*
 * Describes one exported file; savedToPublicStorage defaults to false unless set explicitly.
 */
package com.norbelia.idiom.solitaire.model

data class ExportArtifact(
    val fileName: String,
    val filePath: String,
    val mimeType: String,
    val sizeBytes: Long,
    val createdAtMillis: Long,
    val savedToPublicStorage: Boolean = false,
)
