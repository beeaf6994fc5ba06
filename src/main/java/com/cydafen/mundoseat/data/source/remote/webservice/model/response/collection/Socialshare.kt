/*
 * Gson target with no fields, so Gson skips any keys in its JSON object.
 */
package com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection

class Socialshare
