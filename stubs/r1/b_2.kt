// Kotlin alias: the SupportSQLiteDatabase stand-in sqlite.SqliteDatabase under the name app.crop.CropLambda's database kinds use.
package r1

typealias b_2 = sqlite.SqliteDatabase
