package app.di4

import com.dramedex.tf1.telrerex.data.remote.CyvaViaRepository

/**
 * Self check-in helper handed to the CyvaVia screens; it holds the repository they use.
 */
class CyvaViaApiHelper(val repository: CyvaViaRepository)
