// Stand-in for androidx.datastore's file storage: the kind of storage and the function that gives its file.
package r0

class x_2(val kind: Int, val produceFile: Any?)
