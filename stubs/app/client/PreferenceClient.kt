// Stand-in for Firebase Sessions' ApplicationInfo (only the type: Firebase is not in this build).
package app.client

interface PreferenceClient
