package com.alvatra.models.contract.data.screenhelper

/** Document form modes */
enum class DocumentFormMode { CREATE, EDIT, READ_ONLY }
