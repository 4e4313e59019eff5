/*
 * Fetches a Course for a possibly null query through the gate service's api; the cast throws
 * ClassCastException unless the service is a GateCacheManagerImpl.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.impl.cache.GateCacheManagerImpl

internal suspend fun getCourseByQuery(query: String?): Course =
    (ApiBuilder.gateService() as GateCacheManagerImpl).api.getEduCourse(query)
