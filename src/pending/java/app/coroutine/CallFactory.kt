/*
 * Builds each requested instance by handing the model's Java class to createInstance; the creation
 * extras are ignored.
 */
package app.coroutine

import app.shared3.createInstance
import extras.CreationExtras
import kotlin.reflect.KClass
import viewmodel.ViewModelFactory
import viewmodel.ViewModelInstance

internal object CallFactory : ViewModelFactory {
  override fun createCall(modelClass: KClass<*>, extras: CreationExtras): ViewModelInstance =
    createInstance(modelClass.java)
}
