// Kotlin alias: the datatransport TransportContext stand-in n3.i_2 under the name app.core.MultiHolder uses.
package transportruntime

typealias TransportContext = n3.i_2
