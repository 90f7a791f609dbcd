// Stand-in for lifecycle 2.5's HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras, whose default is empty extras.
package viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory

val HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras: CreationExtras
    get() = EmptyCreationExtras.INSTANCE
