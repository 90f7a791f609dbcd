// Stand-in for androidx.datastore's file storage: the kind of storage and the function that gives its file.
package datastore

class FileStorage(val kind: Int, val produceFile: Any?)
