package com.pelsania.hklpg.http.repository

class Estate {
    var estate_list: ArrayList<EstateDetail>? = null

    class EstateDetail {
        var id: Int? = null
        var name: String? = null
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var meter_length: Int? = null

        // Worked out on the device, not sent by the server.
        @Transient
        var distanceFoMeter: Float? = null
        @Transient
        var distanceTo: String? = null
    }
}
