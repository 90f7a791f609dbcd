// Stand-in for Firebase Installations' FirebaseInstallationsApi (only the type: Firebase is not in this build).
package app.config

interface ZoomConfig
