// Kotlin alias: the datatransport Priority stand-in k3.c_2 under the name app.core.MultiHolder uses.
package transport

typealias Priority = k3.c_2
