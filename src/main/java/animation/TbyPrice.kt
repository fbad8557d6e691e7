/*
 * Finds, for a crystal count, the last tier key in map iteration order whose price times 1024 does
 * not exceed it, and converts crystals using that tier's key-to-price ratio.
 */
package animation

import app.support2.AppUtils

data class TbyPrice(val price : MutableMap<Int,Double>, val cryptoPrice : MutableMap<Int,Double>){
    fun findTier(crystals:Int):Int?{
        var ans: Int?=null
        for (x in price.keys.toList())
        {
            val tierPrice = price[x]
            if(tierPrice != null && tierPrice*1024<=crystals)
            {
                ans=x;
            }
        }
        return ans;
    }
    fun formatPrice(crystals: Int):String
    {
        var pl=33.3333
        for (x in price.keys.toList())
        {
            val tierPrice = price[x]
            if(tierPrice != null && 1024*tierPrice<=crystals)
            {
                // Example: key 100 priced 5.0 gives pl 20, so 10240 crystals become 200 before
                // formatting.
                pl=x/tierPrice;
            }
        }
        return (AppUtils.formatDecimal(2, pl*crystals/1024))
    }
}
