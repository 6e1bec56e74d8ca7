package ralterex.service
