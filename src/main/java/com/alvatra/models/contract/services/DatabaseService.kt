package com.alvatra.models.contract.services

/**
 * Declares no members; DatabaseService_Impl is its implementation here.
 */
interface DatabaseService
