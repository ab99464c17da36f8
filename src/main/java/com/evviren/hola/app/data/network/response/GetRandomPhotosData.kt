/*
 * Groups three mutable lists of photo strings: both, male and female.
 */
package com.evviren.hola.app.data.network.response

data class GetRandomPhotosData(
    // variables
    var bothPhotos:List<String>,
    var malePhotos:List<String>,
    var femalePhotos:List<String>

)
