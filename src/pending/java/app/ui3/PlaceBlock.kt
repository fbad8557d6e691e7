package app.ui3

import r2.e1_2
import r2.f1_2

class PlaceBlock(
    val placeable: f1_2,
    val kind: Int,
) : Function1<e1_2, Unit> {

    // Every variant places the content at the origin and differs only in the placement call used
    override fun invoke(scope: e1_2) {
       // Kinds 0, 3 and any unknown kind share one placement call, and kinds 4 to 6 repeat kind 2.
       when (kind){
           0 -> e1_2.k(scope,placeable,0,0)
           1 -> e1_2.m(scope,placeable,0,0)
           2 -> e1_2.i(scope,placeable,0,0)
           3 -> e1_2.k(scope,placeable,0,0)
           4 -> e1_2.i(scope,placeable,0,0)
           5 -> e1_2.i(scope,placeable,0,0)
           6 -> e1_2.i(scope,placeable,0,0)
           else -> e1_2.k(scope,placeable,0,0)
       }
    }

}
