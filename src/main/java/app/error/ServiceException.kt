package app.error

import gr.ixvoza.cu.network.model.objects.system.SystemDto

/** The system status asks for an update; systemDto holds the dialog to show. */
class ServiceException(@JvmField val systemDto: SystemDto) : Exception(systemDto.message)
