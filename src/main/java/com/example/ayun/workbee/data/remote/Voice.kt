/*
 * Nests lists: each WSBean holds CWBean entries, each carrying one string w.
 */
package com.example.ayun.workbee.data.remote

data class Voice(
  val ws: List<WSBean>
) {
  data class WSBean(
    val cw: List<CWBean>
  )

  data class CWBean(
    val w: String
  )
}
