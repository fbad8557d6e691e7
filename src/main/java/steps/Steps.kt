package steps

import app.torsalin.DelayedActionBase
import statemachine.Mesh

/** The step machine the step is registered on; a step belongs to one machine. */
fun requireStep(step: DelayedActionBase): Mesh =
    checkNotNull(Mesh.owners[step]?.get()) { "step is not registered" }
